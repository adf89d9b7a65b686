// Stand-in for the AppLovin SDK's mediation debugger list item c: its text, style b and builder.
package com.applovin.impl.mediation.debugger.ui.d;

public class c {
    public enum b { DETAIL }

    public final String text;

    public c(String text) {
        this.text = text;
    }

    public static a a(b style) {
        return new a();
    }

    public static class a {
        private String text;

        public a a(String text) {
            this.text = text;
            return this;
        }

        public c a() {
            return new c(text);
        }
    }
}

/*
 * Screen that lists keyword strings under a single "KEYWORDS" section. initialize stores the title
 * and SDK and builds the list adapter from the keywords. onCreate then inflates the list layout,
 * sets the stored title and attaches that adapter, so initialize has to run before onCreate for
 * either to be set. Every touch is reported to DetectTouchUtils before normal dispatch.
 */
package com.applovin.impl.mediation.debugger.ui.a;

import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ListView;

import com.applovin.impl.sdk.o_2;
import com.applovin.sdk.R;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.ArrayList;
import java.util.List;

public class f_2 extends com.applovin.impl.mediation.debugger.ui.a_2
{
    private com.applovin.impl.mediation.debugger.ui.d.d c_3;
    private String a;
    private o_2 b_3;

    /**
     * Builds one DETAIL item per keyword in input order, and an empty list yields no rows. replace
     * acts on every occurrence, not just a leading one, so "1:sports" becomes "+sports", "0:news"
     * becomes "-news" and "a1:b" becomes "a+b".
     */
    private List<com.applovin.impl.mediation.debugger.ui.d.c> a(List<String> keywords)
    {
        final List<com.applovin.impl.mediation.debugger.ui.d.c> items = new ArrayList<>();

        for ( String keyword : keywords )
        {
            // "1:" and "0:" prefixes are shown as "+" and "-"
            String formattedKeyword = keyword.replace( "1:", "+" ).replace( "0:", "-" );
            items.add( com.applovin.impl.mediation.debugger.ui.d.c.a( com.applovin.impl.mediation.debugger.ui.d.c.b.DETAIL ).a( formattedKeyword ).a() );
        }

        return items;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        DetectTouchUtils.activityOnTouch( "com.applovin", event );
        return super.dispatchTouchEvent( event );
    }

    @Override
    public o_2 getSdk()
    {
        return b_3;
    }

    /**
     * The anonymous adapter captures the items list, so every later row query reads this same
     * list; getSdk returns null until this runs.
     */
    public void initialize(String title, List<String> keywords, o_2 sdk)
    {
        this.a = title;
        this.b_3 = sdk;

        final List<com.applovin.impl.mediation.debugger.ui.d.c> items = a( keywords );

        c_3 = new com.applovin.impl.mediation.debugger.ui.d.d( this )
        {
            // There is one section, so the count, header and rows below ignore sectionIndex.
            @Override
            public int e()
            {
                return 1;
            }

            @Override
            public int a(final int sectionIndex)
            {
                return items.size();
            }

            @Override
            public com.applovin.impl.mediation.debugger.ui.d.c b(final int sectionIndex)
            {
                return new com.applovin.impl.mediation.debugger.ui.d.e_2( "KEYWORDS" );
            }

            @Override
            public List<com.applovin.impl.mediation.debugger.ui.d.c> c(final int sectionIndex)
            {
                return items;
            }
        };
        c_3.notifyDataSetChanged();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate( savedInstanceState );

        setContentView( R.layout.mediation_debugger_list_view );
        setTitle( a );

        // Configure list view
        final ListView listView = findViewById( R.id.listView );
        listView.setAdapter( c_3 );
        // A divider height of 0 draws the rows with no divider between them.
        listView.setDividerHeight( 0 );
    }
}

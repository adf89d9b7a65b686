package com.elbetor.coinmasterfreespin.spinlink;

public final class R$menu {
}

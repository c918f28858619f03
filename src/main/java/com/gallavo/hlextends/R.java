package com.gallavo.hlextends;

public final class R {
    private R() {}

}

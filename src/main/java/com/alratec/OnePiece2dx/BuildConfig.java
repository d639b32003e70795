package com.alratec.OnePiece2dx;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean("true");
}

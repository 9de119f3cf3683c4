package com.ralmetor.colorhelper;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}

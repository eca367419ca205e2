package com.android.billingclient.api;

/** Stand-in: a billing result, its response code (0 is OK) and debug message. */
public class e_2 {
	private final int code;
	private final String message;

	public e_2(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public int b() {
		return code;
	}

	public String a() {
		return message;
	}
}

// Stand-in for the Baidu SDK's BaiduException.
package com.baidu.api;

public class BaiduException extends Exception {
	public BaiduException(String message) {
		super(message);
	}
}

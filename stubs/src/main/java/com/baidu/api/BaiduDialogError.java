// Stand-in for the Baidu SDK's BaiduDialogError.
package com.baidu.api;

public class BaiduDialogError extends Exception {
}

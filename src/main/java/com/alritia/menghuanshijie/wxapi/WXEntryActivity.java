/*
 * Relies entirely on AbsWXCallbackActivity for handling WeChat callbacks and declares nothing of
 * its own.
 */
package com.alritia.menghuanshijie.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
	// 这里可以不写任何代码，捕获调用起来就可以了
}

package com.alneren.ailockphone.ui.mfr;

import org.android.agoo.mezu.MeizuPushReceiver;

/**
 * 魅族推送回调服务
 */
public class MfrMzMessageReceiver extends MeizuPushReceiver {
}

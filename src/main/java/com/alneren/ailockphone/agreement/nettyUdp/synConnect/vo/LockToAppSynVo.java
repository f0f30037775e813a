/*
 * Adds nothing to UdpBaseVo; LockToAppSynHandler receives it and ignores it.
 */
package com.alneren.ailockphone.agreement.nettyUdp.synConnect.vo;

import com.alneren.ailockphone.agreement.nettyUdp.UdpBaseVo;

public class LockToAppSynVo extends UdpBaseVo {
}

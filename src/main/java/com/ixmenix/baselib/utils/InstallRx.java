package com.ixmenix.baselib.utils;

/**
 * RxBus event: the downloaded update needs the "install unknown apps" permission; MainActivity
 * opens that setting.
 */
public class InstallRx {
}

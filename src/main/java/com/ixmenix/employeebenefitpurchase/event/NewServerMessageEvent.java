package com.ixmenix.employeebenefitpurchase.event;

/**
 * 新的服务消息 事件
 */
public class NewServerMessageEvent {
}

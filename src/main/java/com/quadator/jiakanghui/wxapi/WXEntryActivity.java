/*
 * Declares an empty class with no fields or methods.
 */
package com.quadator.jiakanghui.wxapi;

public class WXEntryActivity{
}

/*
 * Empty public class: no fields, methods or explicit constructors are declared.
 */
package com.quadator.jiakanghui;

public class DataBindingInfo {
}

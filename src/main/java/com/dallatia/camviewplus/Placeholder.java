package com.dallatia.camviewplus;

/**
 * 一个没有作用的占位类。
 */
public class Placeholder {
}

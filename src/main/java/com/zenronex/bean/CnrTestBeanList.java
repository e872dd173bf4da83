package com.zenronex.bean;

/**
 * 测试BeanList
 */
public class CnrTestBeanList {
}

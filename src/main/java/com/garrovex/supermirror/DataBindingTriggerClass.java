package com.garrovex.supermirror;

/**
 * This class is only used to trigger BR class generation by DataBinding to properly finish the build.
 */
public class DataBindingTriggerClass {
}

/*
 * Empty marker class that only carries the BindingBuildInfo annotation.
 */
package com.alneren.ailockphone;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}

/*
 * An empty class that exists only to carry the androidx data binding BindingBuildInfo annotation.
 */
package app.config;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingMarker { }

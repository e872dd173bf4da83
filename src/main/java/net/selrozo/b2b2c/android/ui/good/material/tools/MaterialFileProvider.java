/*
 * Subclasses androidx FileProvider without adding any behavior; all file sharing comes from the
 * parent class.
 */
package net.selrozo.b2b2c.android.ui.good.material.tools;

import androidx.core.content.FileProvider;

public class MaterialFileProvider extends FileProvider {
}

/*
 * Application-wide stylesheet that adds nothing to the Titanium stylesheet it inherits.
 */
package com.ralnotra.nail;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet {
}

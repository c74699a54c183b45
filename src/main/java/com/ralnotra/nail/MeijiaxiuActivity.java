/*
 * Root launch activity; all its behaviour comes from the inherited Titanium root activity.
 */
package com.ralnotra.nail;

import org.appcelerator.titanium.TiRootActivity;

public final class MeijiaxiuActivity extends TiRootActivity
{

}

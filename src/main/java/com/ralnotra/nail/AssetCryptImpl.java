/*
 * Implements the Kroll asset-decryption hook with a readAsset that ignores its path and returns
 * null for every asset.
 */
package com.ralnotra.nail;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * Installed by the application's onCreate so that asset reads ask it first. This build packs no
 * encrypted assets, so it answers null and each asset is read as the plain file.
 */
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	public String readAsset(String path) {
		return null;
	}
}

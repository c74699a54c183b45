/*
 * Sets up the application on start in a fixed order: app info, then an asset decryptor, then a V8
 * runtime with five native module bootstraps, then the stylesheet. After the base post-create step
 * it records the metadata of those same five modules. Four of them also get their onAppCreate hook
 * called.
 */
package com.ralnotra.nail;

import com.baidu.stat.BaidustatBootstrap;
import com.baidu.stat.BaidustatModule;
import com.zaldarel.aviary.AviaryfilterBootstrap;
import com.zaldarel.aviary.AviaryfilterModule;
import com.zaldarel.baidusocial.BaidusocialBootstrap;
import com.zaldarel.baidusocial.BaidusocialModule;
import com.zaldarel.helper.HelperBootstrap;
import com.zaldarel.helper.HelperModule;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

import ti.imagefactory.ImageFactoryBootstrap;

public final class MeijiaxiuApplication extends TiApplication
{
	private static final String TAG = "MeijiaxiuApplication";

	@Override
	public void onCreate() {
		// The base onCreate runs first, so the inherited setup is done before any field below is
		// assigned.
		super.onCreate();

		// appInfo is assigned before postAppInfo so that call sees this app's fixed metadata.
		appInfo = new MeijiaxiuAppInfo(this);
		postAppInfo();
		// The asset crypt is installed before the runtime is built or initialised, so it is in
		// place by the time KrollRuntime.init runs.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		V8Runtime runtime = new V8Runtime();
		
		// Each id here matches the module id in the KrollModuleInfo below, e.g.
		// "com.zaldarel.helper" for HelperBootstrap.
		runtime.addExternalModule("ti.imagefactory", ImageFactoryBootstrap.class);
		runtime.addExternalModule("com.zaldarel.helper", HelperBootstrap.class);
		runtime.addExternalModule("com.baidu.stat", BaidustatBootstrap.class);
		runtime.addExternalModule("com.zaldarel.aviary", AviaryfilterBootstrap.class);
		runtime.addExternalModule("com.zaldarel.baidusocial", BaidusocialBootstrap.class);
		// Every addExternalModule call comes before init, so the runtime holds all five
		// id-to-bootstrap mappings when it starts.
		KrollRuntime.init(this, runtime);
		stylesheet = new ApplicationStylesheet();
		// The stylesheet is assigned before postOnCreate, so it is set when that step runs.
		postOnCreate();
		
		// The module infos are added only after the runtime is up and postOnCreate has run.
		KrollModuleInfo moduleInfo0 = new KrollModuleInfo("imagefactory",
			"ti.imagefactory", "0aab25d7-0486-40ab-94a3-ed4f9a293414",
			"2.2.1", "Image Factory", "Sam Carter", "Apache License, Version 2.0",
			"Copyright (c) 2013 by Appcelerator,  Inc.");
		KrollModule.addCustomModuleInfo(moduleInfo0);
		
		// Each module's onAppCreate hook runs just before its info is added; image factory is the
		// one module with no hook called.
		HelperModule.onAppCreate(this);
		KrollModuleInfo moduleInfo1 = new KrollModuleInfo("helper",
			"com.zaldarel.helper", "d3dbe0ff-ab81-46c4-980f-9b65f0797d04",
			"0.1", "My module", "Your Name", "Specify your license",
			"Copyright (c) 2013 by Your Company");
		KrollModule.addCustomModuleInfo(moduleInfo1);
		
		BaidustatModule.onAppCreate(this);
		KrollModuleInfo moduleInfo2 = new KrollModuleInfo("BaiduStat",
			"com.baidu.stat", "6f0489df-97de-42e4-9c7f-a6cf0b1d8793",
			"1.0", "My module", "Northwind", "Specify your license",
			"Copyright (c) 2013 by Your Company");
		KrollModule.addCustomModuleInfo(moduleInfo2);
		
		AviaryfilterModule.onAppCreate(this);
		KrollModuleInfo moduleInfo3 = new KrollModuleInfo("AviaryFilter",
			"com.zaldarel.aviary", "422645e9-6278-4afe-a72b-decbf1b2b251",
			"1.0", "My module", "Your Name", "Specify your license",
			"Copyright (c) 2014 by Your Company");
		KrollModule.addCustomModuleInfo(moduleInfo3);
		
		BaidusocialModule.onAppCreate(this);
		KrollModuleInfo moduleInfo4 = new KrollModuleInfo("BaiduSocial",
			"com.zaldarel.baidusocial", "6a57c0cc-ca03-4852-9076-a4d3e0ffb2eb",
			"1.0", "My module", "Northwind", "Specify your license",
			"Copyright (c) 2013 by Your Company");
		KrollModule.addCustomModuleInfo(moduleInfo4);
	}

	/**
	 * Empty body, so nothing is checked against the root activity here.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {}
}

package com.zaldarel.aviary;

import org.appcelerator.kroll.KrollExternalModule;

//This loads the aviary module. You don't need to change this, ever.
public class AviaryfilterBootstrap implements KrollExternalModule
{
  /**
   * The Kroll runtime calls this to load the module; all registration happens in native code.
   */
  @Override
  public void bootstrap()
  {
    nativeBootstrap();
  }

  private native void nativeBootstrap();
}

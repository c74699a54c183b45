// Stand-in for another vendor's Titanium module (Image Factory), which no registry serves.
package ti.imagefactory;

import org.appcelerator.kroll.KrollExternalModule;

public class ImageFactoryBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
	}
}

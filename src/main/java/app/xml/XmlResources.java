package app.xml;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class XmlResources {
    private XmlResources() {
    }

    public static int remoteConfigDefaults = R.xml.remote_config_defaults;
}

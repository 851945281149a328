package app.config2;

import com.obvario.nnzwyh.config.AppConfigurator;

/**
 * Holds the shared app config instance.
 */
public abstract class ConfigHolder {
    /**
     * Created once when the class loads; every reader shares this one instance.
     */
    public static final AppConfigurator config = new AppConfigurator();
}

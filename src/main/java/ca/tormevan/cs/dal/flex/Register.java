package ca.tormevan.cs.dal.flex;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * List of registered packages and help information for each.
 */
public class Register {
    /**
     * Removing first stops the entry appearing twice; an unregistered reg is simply inserted
     * first.
     */
    public static void setPrimaryRegister(Register reg) {
        registry.remove(reg);
        registry.add(0, reg);
    }

    /**
     * Its constructor runs during class initialization, creating the list and adding this
     * package's entry.
     */
    private static Register register = new Register("ca.tormevan.cs.dal.util", "Simple utility classes", "2010-2011 Example Author", "0.1");
    /**
     * No initializer, so the list created for register above is kept, not reset.
     */
    private static List<Register> registry;
    private String info;

    public static Iterator<Register> iterator() {
        return registry.iterator();
    }

    private String packageName;
    public Register(String packageName) {
        this(packageName, null, null);
    }

    public Register(String packageName, String info) {
        this(packageName, info, null);
    }


    public Register(String packageName, String info, String copyright) {
        this(packageName,info,copyright, null);
    }
    public Register(String packageName, String info, String copyright, String version) {
        this.packageName = packageName;
        this.info = info;
        this.copyright = copyright;
        this.version = version;
        if (registry == null) {
            registry = new ArrayList<Register>();
        }
        // No duplicate check: equal package names are all listed.
        registry.add(this);
    }
    private String copyright;

    public String getLocalized() {
        return localized;
    }

    public void setLocalized(String localized) {
        this.localized = localized;
    }

    private String version;
    private String localized;

    public String getPackageName() {
        return packageName;
    }

    public String getInfo() {
        return info;
    }

    public String getCopyright() {
        return copyright;
    }

    public String getVersion() {
        return version;
    }

}

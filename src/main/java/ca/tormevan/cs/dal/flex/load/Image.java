package ca.tormevan.cs.dal.flex.load;

import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Loads images from the classpath.
 */
public class Image {

    /**
     * @param name the resource path of the image, such as "ca/tormevan/cs/dal/edfmwk/i18n/open.png"
     * @return the icon, or null when the image cannot be found or loaded
     */
    public static ImageIcon getImageIcon(String name) {
        URL url = Image.class.getClassLoader().getResource(name);
        if (url == null) {
            return null;
        }
        ImageIcon icon = new ImageIcon(url);
        if (icon.getIconWidth() <= 0) {
            return null;
        }
        return icon;
    }
}

/*
 * Read-only result of an avatar upload, giving the user's name and image address as the parser
 * filled them; either may be null.
 */
package belvaria.topwellsoft.com.belvaria_android.main.model;

import java.io.Serializable;

/**
 * Answer of the avatar upload: the name and avatar URL the server now holds for the user.
 */
public class AvatarModel implements Serializable {
    private String realname;
    private String avatar;

    public String getRealname() {
        return realname;
    }

    public String getAvatar() {
        return avatar;
    }
}

package unnamed;

/**
 * Share mission from packet 1091 (ids 2000 to 2999): sharing the link earns the reward. g(), f(),
 * b() and e() give the share's name, caption, description and link.
 */
public class ExtendedAppMenuItem extends MenuItem {

	public ExtendedAppMenuItem(int appId, String name, String caption, String description, String link,
			String picture, byte type, int reward) {
		// name is also handed to MenuItem as its text, besides being kept for g().
		super(appId, name, type, reward);
		this.name = name;
		this.caption = caption;
		this.description = description;
		this.link = link;
	}

	public String g() {
		return name;
	}

	public String f() {
		return caption;
	}

	public String b() {
		return description;
	}

	public String e() {
		return link;
	}

	private String name;
	private String caption;
	private String description;
	private String link;
}

package unnamed;

/**
 * Install-an-app mission from packet 1091 (ids 1000 to 1999): installing the package earns the
 * reward. a() is the mission id and e() the package name.
 */
public class AppMenuItem extends MenuItem {

	public AppMenuItem(int appId, String packageName, String text, String url, byte type, int reward) {
		super(appId, text, type, reward);
		this.packageName = packageName;
	}

	/**
	 * The mission id is the id handed to MenuItem, so this always equals getId().
	 */
	public int a() {
		return getId();
	}

	public String e() {
		return packageName;
	}

	private String packageName;
}

/*
 * Holds a record of four strings (name, services, stand and logo) that are set through the
 * constructor or setters and read back unchanged.
 */
package sketch.digital_age_expo.model;

public class model
{

	/**
	 * These fields are package-private, so classes in this package can read or write them
	 * directly, bypassing the accessors.
	 */
	String  Name;
	String  Services;
	String  Stand;
	String Logo;

	public model(String name, String services, String stand, String logo) {
		Name = name;
		Services = services;
		Stand = stand;
		Logo = logo;
	}

	public String getName() {
		return Name;
	}

	public String getServices() {
		return Services;
	}

	public String getStand() {
		return Stand;
	}

	public String getLogo() {
		return Logo;
	}

	public void setName(String name) {
		Name = name;
	}

	public void setServices(String services) {
		Services = services;
	}

	public void setStand(String stand) {
		Stand = stand;
	}

	public void setLogo(String logo) {
		Logo = logo;
	}
}

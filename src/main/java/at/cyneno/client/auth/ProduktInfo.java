/*
 * Carries the caller's manufacturer id, product id and product version as a JAXB type; callers
 * fill it through the setters before it is marshalled in that element order.
 */
package at.cyneno.client.auth;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for produktInfo complex type: manufacturer, product and version of the calling software.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "produktInfo", propOrder = {
    "herstellerId",
    "produktId",
    "produktVersion"
})
public class ProduktInfo {

    protected String herstellerId;
    // A primitive, so it is 0 until set and is always written.
    protected int produktId;
    protected String produktVersion;

    public void setHerstellerId(String value) {
        this.herstellerId = value;
    }

    public void setProduktId(int value) {
        this.produktId = value;
    }

    public void setProduktVersion(String value) {
        this.produktVersion = value;
    }

}

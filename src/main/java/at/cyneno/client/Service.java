package at.cyneno.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for service complex type: one entry of the service list, with the endpoint of that release.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "service", propOrder = {
    "name",
    "description",
    "version",
    "endPointURL"
})
public class Service {

    protected String name;
    protected String description;
    protected String version;
    protected String endPointURL;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getVersion() {
        return version;
    }

    public String getEndPointURL() {
        return endPointURL;
    }

}

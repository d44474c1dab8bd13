package at.cyneno.client.gina;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for baseExceptionContent complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "baseExceptionContent")
public class BaseExceptionContent {

}

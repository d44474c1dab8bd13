package at.cyneno.client.gina;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for dialogExceptionContent complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dialogExceptionContent")
public class DialogExceptionContent {

}

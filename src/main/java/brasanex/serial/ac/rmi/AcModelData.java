package brasanex.serial.ac.rmi;

import java.io.Serializable;

/**
 * The model data of an AC monitor, stored beside its general data.
 */
public class AcModelData implements Serializable {

    /**
     * Kept fixed so both ends of RMI accept the serialized form.
     */
    private static final long serialVersionUID = 1L;
}

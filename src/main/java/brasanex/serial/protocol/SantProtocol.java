package brasanex.serial.protocol;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import brasanex.serial.command.ComCommand;

/**
 * The command set of one protocol: model commands, sent once when a device is found, and data
 * commands, polled. The commands are templates; each send uses a clone.
 */
public abstract class SantProtocol implements Serializable {

    private static final long serialVersionUID = 1L;
    private String protocolId;
    private List modelCmds = new ArrayList();
    private List dataCmds = new ArrayList();
    /** The list addCmd fills while the init methods run. */
    private transient List filling;

    /**
     * The init methods run inside this constructor, before the subclass's own field initialisers,
     * so they may use only addCmd and constants.
     */
    public SantProtocol(String protocolId) {
        this.protocolId = protocolId;
        filling = modelCmds;
        initModelCmds();
        filling = dataCmds;
        initDataCmds();
        // After construction addCmd throws, here and after deserialisation, since filling is
        // transient.
        filling = null;
    }

    public abstract void initModelCmds();

    public abstract void initDataCmds();

    protected void addCmd(ComCommand command) {
        filling.add(command);
    }

    /**
     * The id the device gives in reply to the protocol query, e.g. "0D".
     */
    public String getProtocolId() {
        return protocolId;
    }

    public ComCommand[] getModelCmds() {
        // A new array on each call, but it holds the shared template commands themselves.
        return (ComCommand[]) modelCmds.toArray(new ComCommand[modelCmds.size()]);
    }

    public ComCommand[] getDataCmds() {
        return (ComCommand[]) dataCmds.toArray(new ComCommand[dataCmds.size()]);
    }
}

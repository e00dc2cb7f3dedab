package app.util;

import util.StringDecoder;

public final class UnbindTask extends CallbackTask {

    public final ServiceClient owner;

    public UnbindTask(ServiceClient owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        if (ServiceClient.getServiceOf(owner) != null) {
            ServiceClient.getLogger(owner).logInfo(StringDecoder.decode(""));
            ServiceClient.getContext(owner).unbindService(ServiceClient.getServiceConnection(owner));
            ServiceClient.clearBound(owner);
            ServiceClient.setService(owner, null);
            ServiceClient.clearServiceConnection(owner);
        }
    }
}

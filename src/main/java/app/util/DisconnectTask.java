package app.util;

public final class DisconnectTask extends CallbackTask {

    public final ConnectionListener owner;

    public DisconnectTask(ConnectionListener owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        ServiceClient.unlinkToDeath(this.owner.owner);
        ServiceClient.setService(this.owner.owner, null);
        ServiceClient.clearBound(this.owner.owner);
    }
}

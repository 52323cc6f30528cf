package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import kx.com.app.equalizer.EQService;

/**
 * Binds an activity to EQService and lets it go again.
 */
public final class ServiceBinder {

    /** One binding: what unbindFromService needs to undo it. */
    public static final class ServiceHandle {
        final Context context;
        final ServiceConnection connection;

        ServiceHandle(Context context, ServiceConnection connection) {
            this.context = context;
            this.connection = connection;
        }
    }

    private ServiceBinder() {
    }

    /** @return the binding, or null when EQService can't be bound */
    public static ServiceHandle bindToService(Context context, ServiceConnection connection) {
        if (context.bindService(new Intent(context, EQService.class), connection, Context.BIND_AUTO_CREATE)) {
            return new ServiceHandle(context, connection);
        }
        return null;
    }

    public static void unbindFromService(ServiceHandle handle) {
        if (handle != null) {
            handle.context.unbindService(handle.connection);
        }
    }
}

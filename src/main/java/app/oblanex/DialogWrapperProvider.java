package app.oblanex;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import app.util.AppUtils;
import app.util.ObjectFactory;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import util.StringDecoder;

public final class DialogWrapperProvider implements ObjectFactory {

  public final ObjectFactory<DialogWrapper> wrapperProvider;

  public final ObjectFactory<Context> contextProvider;

  public DialogWrapperProvider(
      ObjectFactory<DialogWrapper> wrapperProvider,
      ObjectFactory<Context> contextProvider) {
    this.wrapperProvider = wrapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object create() {
    DialogWrapper wrapper = (DialogWrapper) wrapperProvider.create();
    Context context = ((ContextProvider) contextProvider).create();
    PackageManager components = context.getPackageManager();
    ComponentName playCoreActivity = new ComponentName
            (context.getPackageName(), StringDecoder.a(""));

    AppUtils.ensureComponentEnabled(components, playCoreActivity, 4);
    PlayCoreDialogWrapperActivity.a(context);
    return AppUtils.checkNotNullWithMessage(wrapper);


  }
}

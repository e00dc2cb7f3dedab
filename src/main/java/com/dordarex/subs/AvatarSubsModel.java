package com.dordarex.subs;

import com.dordarex.basic.BasicViewModel;

public final class AvatarSubsModel extends BasicViewModel {


}

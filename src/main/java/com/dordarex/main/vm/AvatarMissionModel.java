package com.dordarex.main.vm;

import com.dordarex.basic.BasicViewModel;

public final class AvatarMissionModel extends BasicViewModel {


}

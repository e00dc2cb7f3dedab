package com.dordarex.main.vm;

import com.dordarex.basic.BasicViewModel;

public final class MissionModel extends BasicViewModel {

}

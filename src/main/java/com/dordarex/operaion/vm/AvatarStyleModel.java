package com.dordarex.operaion.vm;

import com.dordarex.basic.BasicViewModel;

public final class AvatarStyleModel extends BasicViewModel {

}

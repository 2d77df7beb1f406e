package com.zenribex.snap.view.viewproperty

package com.zenribex.snap.view

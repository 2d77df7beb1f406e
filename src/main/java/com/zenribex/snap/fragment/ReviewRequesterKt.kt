package com.zenribex.snap.fragment

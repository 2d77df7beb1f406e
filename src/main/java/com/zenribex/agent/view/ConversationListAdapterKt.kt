package com.zenribex.agent.view

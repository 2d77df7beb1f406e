/*
 * Dagger module with no bindings of its own; including it brings in the core network, IP location,
 * Acris network and central auth modules together.
 */
package com.zenribex.di

import com.zenribex.central_auth.CentralAuthModule
import com.zenribex.network.core.di.CoreNetworkModule
import com.zenribex.network.iplocation.di.IpLocationNetworkModule
import com.zenribex.rebny.documents.di.AcrisNetworkModule
import dagger.Module

@Module(includes = [
  CoreNetworkModule::class,
  IpLocationNetworkModule::class,
  AcrisNetworkModule::class,
  CentralAuthModule::class,
])
interface AggregatorModule

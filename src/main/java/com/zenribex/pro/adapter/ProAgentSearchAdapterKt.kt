/*
 * Defines the source tag AgentViewHolder passes to showAgentProfile when a search row is tapped.
 */
@file:JvmName("ProAgentSearchAdapterKt")

package com.zenribex.pro.adapter

const val AGENT_SEARCH = "agentSearch"

package com.zenribex.centralAuth.agentSignup

/**
 * Represents agent sign up screen's state
 */
data class AgentSignUpState (
    val firstName : String = "",
    val lastName : String = "",
    val emailAddress  : String = "",
    val brokerage : String = ""
)

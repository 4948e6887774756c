package com.lanranor.core.platform.base.fragment

/** A BaseFragment of any request and view model, as Kotlin code tests and casts fragments. */
typealias AnyBaseFragment = BaseFragment<*, *, *>
